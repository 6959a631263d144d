package com.ixvanor.sqj.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher with empty methods, so a subclass overrides only what it needs.
 */
public class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
