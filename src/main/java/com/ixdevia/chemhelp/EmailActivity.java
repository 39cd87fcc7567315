/*
 * Feedback form whose Send button hands the subject and body to a mail app through a chooser. Its
 * bookmarks save both fields, and reopening one refills them.
 */
package com.ixdevia.chemhelp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class EmailActivity extends BookmarkActionBarActivity
{
	private EditText body;
	private EditText subject;
	
	private View.OnClickListener onSend = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setType("plain/text");
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject.getText().toString());
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body.getText().toString());
			startActivity(Intent.createChooser(emailIntent,
					getString(R.string.send_email)));
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_email);
		body = (EditText)findViewById(R.id.etEmailBody);
		subject = (EditText)findViewById(R.id.etEmailSubject);
		Button send = (Button)findViewById(R.id.btnSend);
		send.setOnClickListener(onSend);
		// details is filled by super.onCreate only when the screen was opened with extras.
		if (details != null)
			setupFromBookmark();
		
	}
	
	public void setupFromBookmark()
	{
		// Expects at least two parsed fields, as getDetails writes.
		subject.setText(details.get(0));
		body.setText(details.get(1));
	}
	
	@Override
	public String getDetails()
	{
		// Each field ends with '|' so parseDetails keeps both: subject "Hi" and body "Test" save
		// as "Hi|Test|". A '|' typed into either field splits it further.
		return subject.getText().toString() + "|" + body.getText().toString() + "|";
	}
	
	@Override
	public String getSubname()
	{
		return "Email";
	}
	
	@Override
	public String getActivity()
	{
		return "com.ixdevia.chemhelp.EmailActivity";
	}
}
