/*
 * Screen with a text field and a send button. send trims the text, rejects empty input and posts
 * the rest through HttpUtils. The outcome is shown as a toast.
 */
package io.virtualapp_1.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import io.virtualapp_1.R;
import io.virtualapp_1.abs.ui.VActivity;
import io.virtualapp_1.mylibrary.callback.BaseCallback;
import io.virtualapp_1.mylibrary.http.HttpUtils;
import io.virtualapp_1.mylibrary.util.ToastUtils;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the typed suggestion to the app's server.
 */
public class SuggestListActivity extends VActivity {

    /**
     * Set in onCreate and read by send and by the success callback.
     */
    private EditText edtSuggest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        ImageView headBack = findViewById(R.id.head_back);
        headBack.setImageResource(R.mipmap.back);
        headBack.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.head_center_title)).setText(R.string.feedback);
        edtSuggest = findViewById(R.id.edt_suggest);
        findViewById(R.id.butt_send).setOnClickListener(v -> send());
    }

    private void send() {
        // Trimmed first, so text made only of whitespace counts as empty and is not sent.
        String text = edtSuggest.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showShortToast("请输入您的意见");
            return;
        }
        // The callback can run after the screen has closed. In that case onSuccess still clears
        // the field of the finished activity.
        HttpUtils.getInstance().postFeedback(text, new BaseCallback<JsonObject>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                ToastUtils.showShortToast("发送失败");
            }

            @Override
            public void onSuccess(Response response, JsonObject o) {
                ToastUtils.showShortToast("发送成功");
                // The field is cleared only on success, so a failed text stays for another try.
                edtSuggest.setText("");
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                ToastUtils.showShortToast("发送失败");
            }
        });
    }
}
