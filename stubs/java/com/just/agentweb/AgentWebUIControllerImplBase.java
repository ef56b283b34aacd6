/*
 * Stand-in for AgentWeb (com.just.agentweb): the UI AgentWeb shows for a page: script dialogs
 * (alert, confirm, prompt), the question before leaving for another app, short messages. Plain
 * android.app.AlertDialog / Toast; an app subclass restyles what it needs.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

public class AgentWebUIControllerImplBase {
    /** Message.what given to onOpenPagePrompt's callback: open the other app / stay. */
    public static final int OPEN = 1;
    public static final int CANCEL = -1;

    private Activity activity;

    public AgentWebUIControllerImplBase() {
    }

    final void bindActivity(Activity activity) {
        this.activity = activity;
    }

    private boolean usable() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public void onJsAlert(WebView view, String url, String message) {
        if (!usable()) return;
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void onJsConfirm(WebView view, String url, String message, final JsResult jsResult) {
        if (!usable()) {
            jsResult.cancel();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> jsResult.confirm())
                .setNegativeButton(android.R.string.cancel, (d, w) -> jsResult.cancel())
                .setOnCancelListener(d -> jsResult.cancel())
                .show();
    }

    public void onJsPrompt(WebView view, String url, String message, String defaultValue,
                           final JsPromptResult jsPromptResult) {
        if (!usable()) {
            jsPromptResult.cancel();
            return;
        }
        final EditText input = new EditText(activity);
        if (!TextUtils.isEmpty(defaultValue)) input.setText(defaultValue);
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setView(input)
                .setPositiveButton(android.R.string.ok,
                        (d, w) -> jsPromptResult.confirm(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (d, w) -> jsPromptResult.cancel())
                .setOnCancelListener(d -> jsPromptResult.cancel())
                .show();
    }

    /**
     * Asks whether the page may open another app for url; answers through callback with a
     * Message whose what is OPEN or CANCEL.
     */
    public void onOpenPagePrompt(WebView view, String url, final Handler.Callback callback) {
        if (!usable()) {
            callback.handleMessage(Message.obtain(null, CANCEL));
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("此网页请求打开其他应用，是否允许？")
                .setPositiveButton(android.R.string.ok,
                        (d, w) -> callback.handleMessage(Message.obtain(null, OPEN)))
                .setNegativeButton(android.R.string.cancel,
                        (d, w) -> callback.handleMessage(Message.obtain(null, CANCEL)))
                .setOnCancelListener(d -> callback.handleMessage(Message.obtain(null, CANCEL)))
                .show();
    }

    public void onShowMessage(String message, String intent) {
        if (activity != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
