package app.main.core.callbacks.mine;

import android.text.Editable;
import android.text.TextWatcher;
import com.calsalix.wxsjdh.ui.mine.SuggestionActivity;

/** Feedback: the text field refreshes the submit button. */
public final class SuggestionTextWatcher implements TextWatcher {
    public final SuggestionActivity activity;

    public SuggestionTextWatcher(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The submit button shows full strength once there is text.
        activity.binding.submitButton.setAlpha(s.toString().trim().isEmpty() ? 0.53f : 1f);
    }
}
