/*
 * Feedback form. The status bar is set up before the binding is inflated and shown. The back
 * button, the three type buttons, the text input and the submit button are wired to listeners that
 * each receive this activity, so they act on the form through its public binding and pendingView
 * fields.
 */
package com.calsalix.wxsjdh.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calsalix.wxsjdh.databinding.ActivitySuggestionBinding;

import app.main.core.callbacks.mine.SuggestionTextWatcher;
import app.main.core.callbacks.mine.SuggestionBackClickListener;
import app.main.core.callbacks.mine.SuggestionSubmitClickListener;
import app.main.core.callbacks.mine.SuggestionTypeClickListener;
import app.support.ui.ActivityUtil;

public class SuggestionActivity extends AppCompatActivity {
    public ActivitySuggestionBinding binding;

    /**
     * Starts as null, and nothing in this class writes it.
     */
    public View pendingView = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.setupStatusBar(this);
        binding = ActivitySuggestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new SuggestionBackClickListener(this));

        // A single instance serves all three type buttons, so any selection state it keeps is
        // shared between them.
        SuggestionTypeClickListener typeClickListener = new SuggestionTypeClickListener(this);
        binding.typeOneButton.setOnClickListener(typeClickListener);
        binding.typeTwoButton.setOnClickListener(typeClickListener);
        binding.typeThreeButton.setOnClickListener(typeClickListener);

        // The watcher is added once in onCreate, so the listener is notified of each change to the
        // input.
        binding.contentInput.addTextChangedListener(new SuggestionTextWatcher(this));

        binding.submitButton.setOnClickListener(new SuggestionSubmitClickListener(this));
    }

}
