package app.main.core.callbacks.mine;

import android.view.View;
import com.calsalix.wxsjdh.ui.mine.SuggestionActivity;

/** Feedback: picks the feedback type. */
public final class SuggestionTypeClickListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionTypeClickListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tapped type is selected and kept as the screen's pending type; the others are cleared.
        activity.binding.typeOneButton.setSelected(view == activity.binding.typeOneButton);
        activity.binding.typeTwoButton.setSelected(view == activity.binding.typeTwoButton);
        activity.binding.typeThreeButton.setSelected(view == activity.binding.typeThreeButton);
        activity.pendingView = view;
    }
}
