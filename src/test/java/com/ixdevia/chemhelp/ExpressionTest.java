/*
 * Checks that Expression honours precedence, parentheses and left-to-right order, and returns a
 * double's string form. For example, "1-2-3" must give "-4.0", not "2.0".
 */
package com.ixdevia.chemhelp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExpressionTest {
    @Test
    public void evaluatesArithmetic() {
        assertEquals("14.0", new Expression("2+3*4").eval());
        assertEquals("20.0", new Expression("(2+3)*4").eval());
        assertEquals("8.0", new Expression("8/2*2").eval());
        assertEquals("-4.0", new Expression("1-2-3").eval());
        assertEquals("1.0002", new Expression("0.0001*2+1").eval());
    }
}
