package com.sydetro.driver.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Shows how many of an edit box's 200 characters (its maxLength in the layouts) are left.
 */
public class TextLimitWatcher implements TextWatcher {

    private final TextView mLimit;

    public TextLimitWatcher(TextView limit) {
        mLimit = limit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 200 has to match the layouts' maxLength. For example, 150 characters typed shows 50
        // left, and a full box shows 0.
        mLimit.setText("还可输入" + (200 - s.length()) + "字");
    }
}
