/*
 * A dialog built from dialog_download_apk that shows a message and two buttons. Both buttons go
 * through choose, which closes the dialog and then calls the listener, if one is set, with the
 * button's meaning.
 */
package io.virtualapp_1.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import io.virtualapp_1.R;

/**
 * Offers a new version: cancel or download. Each button closes the dialog and tells the listener
 * whether the download was chosen.
 */
public class DialogDownLoadAPK extends Dialog {

    public interface OnClickListener {
        /**
         * isView is true for the download button and false for cancel.
         */
        void onClick(boolean isView);
    }

    private final String message;
    /**
     * May stay null; the buttons then only close the dialog.
     */
    private OnClickListener listener;

    public DialogDownLoadAPK(Context context, String message) {
        super(context);
        this.message = message;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up after setContentView inside onCreate, so the message is applied
        // when the dialog is first created.
        setContentView(R.layout.dialog_download_apk);
        ((TextView) findViewById(R.id.txt_message)).setText(message);
        findViewById(R.id.butt_cancel).setOnClickListener(v -> choose(false));
        findViewById(R.id.butt_download).setOnClickListener(v -> choose(true));
    }

    private void choose(boolean isView) {
        // The dialog is dismissed before the listener runs, so the listener always finds it
        // closed.
        dismiss();
        if (listener != null) {
            listener.onClick(isView);
        }
    }
}
