/*
 * Joins six one-character EditText fields from an inflated layout into one code entry. This view
 * is the text, key and focus listener of every field. Typing a character moves focus to the first
 * empty field, a delete key-down empties the last filled field, and any focus gain is redirected
 * to the first empty field, so the code fills from left to right. After each text change a set
 * listener gets the joined code, and gets it again as complete once the sixth field holds a
 * character.
 */
package com.renberex.app.widget.codeview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.renberex.app.R;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeView extends LinearLayout implements TextWatcher, View.OnKeyListener, View.OnFocusChangeListener {

    private OnCodeListener listener;
    private EditText codeEdit1;
    private EditText codeEdit2;
    private EditText codeEdit3;
    private EditText codeEdit4;
    private EditText codeEdit5;
    private EditText codeEdit6;
    /**
     * Holds the six fields in screen order; every traversal and getResult rely on this order.
     */
    private List<EditText> codeEdits;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_phone_code, this);
        initViews(view);
    }

    public interface OnCodeListener {
        public void onCodeComplete(View view, String code);

        public void onCodeChanged(View view, String code);
    }

    /**
     * Walks back from the last field and clears only the first non-empty one it meets. With fields
     * one and two filled, delete empties field two and focuses it; with all fields empty nothing
     * happens.
     */
    private void clearLastCode() {
        for (int i = codeEdits.size() - 1; i >= 0; i--) {
            EditText editText = codeEdits.get(i);
            if (editText.getText().length() >= 1) {
                editText.setText("");
                editText.setCursorVisible(false);
                editText.requestFocus();
                break;
            }
        }
    }

    /**
     * Focuses the first empty field, so with three fields filled the fourth gets focus. If all six
     * are filled, the loop reaches the last field and focuses it, keeping focus at the end.
     */
    private void focusFirstEmpty() {
        int length = codeEdits.size();
        for (int i = 0; i < length; i++) {
            EditText editText = codeEdits.get(i);
            if (editText.getText().length() < 1) {
                editText.setCursorVisible(false);
                editText.requestFocus();
                break;
            } else {
                editText.setCursorVisible(false);
                if (i == length - 1) {
                    editText.requestFocus();
                }
            }

        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setupEditText(EditText editText, int id) {
        editText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        editText.setGravity(Gravity.CENTER);
        editText.setId(id);
        editText.setCursorVisible(false);
        editText.setMaxEms(1);
        editText.setCursorVisible(false);
        editText.setMaxLines(1);
        // The one-character limit is what makes each typed character trigger afterTextChanged and
        // move on to the next field.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editText.setPadding(0, 0, 0, 0);
        // The callbacks don't say which field fired, so the handlers work over the whole list
        // instead of the sender.
        editText.setOnKeyListener(this);
        editText.addTextChangedListener(this);
        editText.setOnKeyListener(this);
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        editText.setOnFocusChangeListener(this);

    }

    public void setEditTextCursorDrawable(EditText editText) {

    }

    private void initViews(View view) {
        codeEdit1 = (EditText) view.findViewById(R.id.et_code1);
        codeEdit2 = (EditText) view.findViewById(R.id.et_code2);
        codeEdit3 = (EditText) view.findViewById(R.id.et_code3);
        codeEdit4 = (EditText) view.findViewById(R.id.et_code4);
        codeEdit5 = (EditText) view.findViewById(R.id.et_code5);
        codeEdit6 = (EditText) view.findViewById(R.id.et_code6);
        if (codeEdits == null) {
            codeEdits = new ArrayList<EditText>();
        }
        codeEdits.add(codeEdit1);
        codeEdits.add(codeEdit2);
        codeEdits.add(codeEdit3);
        codeEdits.add(codeEdit4);
        codeEdits.add(codeEdit5);
        codeEdits.add(codeEdit6);
        for (int i = 0; i < codeEdits.size(); i++) {
            EditText editText = codeEdits.get(i);
            setupEditText(editText, i);
            if (i == 0) {
                editText.setFocusable(true);
            }
        }
    }

    /**
     * Empty fields add nothing, and since fields fill from the left, a partly typed code comes out
     * as a prefix such as "12".
     */
    private String getResult() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < codeEdits.size(); i++) {
            EditText editText = codeEdits.get(i);
            stringBuilder.append(editText.getText());
        }
        return stringBuilder.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text comes from clearing, where focus is already placed, so focus only moves after
        // a character is added.
        if (s.length() != 0) {
            focusFirstEmpty();
        }
        if (null != listener) {
            listener.onCodeChanged(this, getResult());
            // Completeness is judged by the last field alone.
            if (codeEdits.get(codeEdits.size() - 1).getText().length() > 0) {
                listener.onCodeComplete(this, getResult());
            }
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            focusFirstEmpty();
        }
    }

    // OnKeyListener
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on key-down keeps one press from clearing two fields. Returning false leaves
        // the key to the field's own handling.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            clearLastCode();
        }
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // A ViewGroup's enabled state isn't passed to its children, so each field is switched too.
        super.setEnabled(enabled);
        int length = codeEdits.size();
        for (int i = 0; i < length; i++) {
            View view = codeEdits.get(i);
            view.setEnabled(enabled);
        }
    }

    public void setOnCodeFinishListener(OnCodeListener onCodeFinishListener) {
        listener = onCodeFinishListener;
    }

    /**
     * Each setText("") fires afterTextChanged with empty text, so a listener sees the code shrink
     * one field at a time. Focus ends on the first field.
     */
    public void setEmpty() {
        for (int i = codeEdits.size() - 1; i >= 0; i--) {  // 倒着来
            EditText editText = codeEdits.get(i);
            editText.setText("");
            if (i == 0) {
                editText.setCursorVisible(false);
                editText.requestFocus();
            }
        }
    }
}
