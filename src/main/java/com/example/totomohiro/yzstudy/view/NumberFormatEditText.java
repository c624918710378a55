package com.example.totomohiro.yzstudy.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * An EditText for a phone number that shows the digits grouped 3-4-4 ("138 0000 1111");
 * getRealNumber gives the number without the spaces.
 */
public class NumberFormatEditText extends AppCompatEditText {

    public NumberFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                if (!formatted.toString().equals(s.toString())) {
                    setText(formatted);
                    setSelection(formatted.length());
                }
            }
        });
    }

    public String getRealNumber() {
        return getText().toString().replace(" ", "");
    }
}
