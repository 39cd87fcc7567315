/*
 * Evaluates an arithmetic expression held as a string by rewriting the text rather than building a
 * parse tree. eval first replaces each outermost parenthesised group with the result of a
 * recursive Expression on its contents. It then keeps rewriting the leftmost multiply or divide
 * pair into its double result, then does the same for add and subtract, and returns the string
 * that is left. Results are Double.toString text, so "2*3" comes back as "6.0".
 */
package com.ixdevia.chemhelp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Expression {
    private String expression;
    /**
     * Operands allow a leading minus, an optional fraction and an exponent. This lets "2*-3" match
     * and lets results like "-1.0" or "2.0E-4" be matched again.
     */
    private static final String MUL_DIV_PATTERN = "(-?\\d+\\.?\\d*(?:E-?\\d+)?)([\\*/])(-?\\d+\\.?\\d*(?:E-?\\d+)?)";
    private static final String ADD_SUB_PATTERN = "(-?\\d+\\.?\\d*(?:E-?\\d+)?)([\\+-])(-?\\d+\\.?\\d*(?:E-?\\d+)?)";

    public Expression(String expression) {
        this.expression = expression;
    }

    public String eval() {
        String copyExpr = expression;
        // Input without parentheses skips the scan and goes straight to the operator passes.
        if(copyExpr.contains("(")) {
            int parenCount = 0;
            int parenStartIndex = 0;
            boolean parenStarted = false;

            for(int i = 0; i < copyExpr.length(); i++) {
                if(copyExpr.charAt(i) == '(') {
                    parenCount += 1;
                    if(!parenStarted) {
                        // Only the first opening parenthesis of a group is recorded; inner ones
                        // just raise the depth count.
                        parenStartIndex = i;
                    }

                    parenStarted = true;
                }
                else if(copyExpr.charAt(i) == ')') {
                    parenCount -= 1;
                }

                // This fires only when the outermost group closes, and the nested groups inside it
                // are left to the recursive call.
                if(parenStarted && parenCount == 0) {
                    String parenGroup = copyExpr.substring(parenStartIndex + 1, i);

                    String parenAnswer = new Expression(parenGroup).eval();
                    copyExpr = copyExpr.substring(0, parenStartIndex) + parenAnswer + copyExpr.substring(i + 1, copyExpr.length());

                    int parenLength = parenGroup.length() + 2; //+2 for parentheses
                    int answerLength = parenAnswer.length();
                    // Moves i to the last character of the inserted answer so the scan resumes
                    // just after it. For "(1+2)*3", i is 4 at the close, the group "1+2" becomes
                    // "3.0", parenLength is 5 and answerLength is 3, so i becomes 2 and the next
                    // step reads '*'.
                    i = i - parenLength + answerLength;
                    parenStarted = false;
                }
            }
        }

        Pattern pattern;
        Matcher matcher;
        // Multiply and divide run to completion before any add or subtract, which gives the usual
        // precedence. At each level the leftmost pair goes first, so "8/2/2" becomes "4.0/2" and
        // then "2.0".
        pattern = Pattern.compile(MUL_DIV_PATTERN);
        matcher = pattern.matcher(copyExpr);

        while(matcher.find()) {
            try {
                double lhs = Double.parseDouble(matcher.group(1));
                double rhs = Double.parseDouble(matcher.group(3));
                char operator = matcher.group(2).charAt(0);

                if(operator == '*') {
                    copyExpr = matcher.replaceFirst(Double.toString(lhs * rhs));
                }
                else {
                    copyExpr = matcher.replaceFirst(Double.toString(lhs / rhs));
                }
            } catch(Exception ex) {
                ex.printStackTrace();
            }

            // The string has changed, so the matcher is pointed at the new text and the search
            // starts again from its beginning.
            matcher.reset(copyExpr);
        }

        // usePattern keeps the position of the last failed search, so the matcher is reset too.
        matcher.usePattern(Pattern.compile(ADD_SUB_PATTERN)).reset(copyExpr);
        while(matcher.find()) {
            try {
                double lhs = Double.parseDouble(matcher.group(1));
                double rhs = Double.parseDouble(matcher.group(3));
                char operator = matcher.group(2).charAt(0);

                if(operator == '+') {
                    copyExpr = matcher.replaceFirst(Double.toString(lhs + rhs));
                }
                else {
                    copyExpr = matcher.replaceFirst(Double.toString(lhs - rhs));
                }
            } catch(Exception ex) {
                ex.printStackTrace();
            }

            matcher.reset(copyExpr);
        }

        // Text that neither pattern matches, such as a lone number, is returned as it stands.
        return copyExpr;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    private int getSigFigs(String number) {
        number.replaceFirst("^0+(?!$)", "");

        String sigNumbers = "123456789";
        int sigfigs = 0;
        int direction = -1;

        if(number.contains(".")) {
            direction = 1;
        }

        for(int i = 0; i < number.length(); i++) {
            int index = (direction * i) + (direction * -1) * ((number.length() - 1));
            char curChar = number.charAt(index);

            if(sigNumbers.contains(Character.toString(curChar))) {
                sigfigs = number.length() - (direction * index);
                break;
            }
        }

        return sigfigs;
    }

    private int getSigFigsAfterDecimal(String number) {
        number.replaceFirst("\\d*\\.", "");
        number.replaceFirst("^0+(?!$)", "");

        return getSigFigs(number);
    }


}
