/*
 * Reads the feedback text when the commit button is tapped and rejects a blank entry on the
 * device. Otherwise it sends the text through InterfaceManager and reports the outcome in a toast.
 */
package com.norderia.jiejzing206.ui;

import android.os.Bundle;
import android.text.TextUtils;

import app.util.ToastUtil;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityFeedBackBinding;
import com.norderia.jiejzing206.net.InterfaceManager;

/**
 * Sends the typed feedback to the app's server; closes once it arrived.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedBackBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void init() {
        getCustomTitle("意见反馈");
        viewBinding.btnCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        // The text is trimmed first, so input made only of spaces counts as empty and sends
        // nothing.
        String content = viewBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(this, "请输入内容");
            return;
        }
        // The result is handled in runOnUiThread because the toast and finish() need the UI
        // thread. A null result counts as failure and keeps the page open for another try.
        InterfaceManager.feedback(content, result -> runOnUiThread(() -> {
            if (result != null && result.success) {
                ToastUtil.showToast(this, "提交成功，感谢您的反馈");
                finish();
            } else {
                ToastUtil.showToast(this, "提交失败，请稍后再试");
            }
        }));
    }
}
