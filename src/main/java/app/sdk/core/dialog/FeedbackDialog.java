/*
 * Builds its whole layout in code, a vertical LinearLayout with a full-width text field above a
 * full-width send button, and wires the button to send.
 */
package app.sdk.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.sdk.core.stats.StatsManager;

/**
 * A form where the player types feedback and sends it. Sending reports the text as the
 * "feedback" event and closes the dialog.
 */
public class FeedbackDialog extends Dialog {
    public final EditText input;
    public final Button sendButton;

    public FeedbackDialog(Context context) {
        // super must run first, since setTitle and setContentView act on the dialog it sets up.
        super(context);
        setTitle("Feedback");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(context);
        input.setHint("Your feedback");
        sendButton = new Button(context);
        sendButton.setText("Send");
        // A click runs send, which reports whatever the field holds, including empty text.
        sendButton.setOnClickListener(v -> send());
        layout.addView(input, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(sendButton, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    /**
     * Reports the typed text, clears the field and closes the dialog.
     */
    public void send() {
        // Read before the field is cleared below; in the other order the reported value would
        // always be empty.
        String text = input.getText().toString();
        StatsManager.getInstance().onEventValue("feedback", text);
        // Cleared so a reused dialog opens with an empty field.
        input.setText("");
        // Closing goes last, after the event is reported and the field reset.
        dismiss();
    }
}
