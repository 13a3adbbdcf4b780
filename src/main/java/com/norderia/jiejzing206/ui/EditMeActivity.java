/*
 * Edits a short self-introduction stored in SharePreferenceUtils under the key "introduce". The
 * watcher keeps the text field at most 30 characters long and updates the counter; saving stores
 * the trimmed text and closes, while blank input only shows a prompt. Whether an introduction
 * already existed when the screen opened picks the button label and the success message.
 */
package com.norderia.jiejzing206.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityEditMeBinding;
import com.norderia.jiejzing206.net.util.SharePreferenceUtils;

public class EditMeActivity extends BaseActivity<ActivityEditMeBinding> {
    private String introduce;
    private static final int MAX_NUM = 30;

    public TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Pasting 35 characters deletes positions 30 to 35; that edit runs this method again,
            // which finds 30 and only sets the counter to "30/30".
            if (editable.length() > MAX_NUM) {
                editable.delete(MAX_NUM, editable.length());
            }
            viewBinding.tvRemainNum.setText(editable.length() + "/" + MAX_NUM);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_me;
    }

    @Override
    public void init() {
        getCustomTitle("信息编辑");
        // Read once here; later saves do not update it, so the label and the message reflect the
        // value at start.
        introduce = (String) SharePreferenceUtils.get("introduce", "");
        // With nothing stored the button reads "设置"; otherwise the layout's own label stays.
        if (TextUtils.isEmpty(introduce)) {
            viewBinding.tvSave.setText("设置");
        }
        viewBinding.etInfo.addTextChangedListener(watcher);
        clicks();
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(viewBinding.bgBanner, EditMeActivity.this);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    private void clicks() {
        viewBinding.llSave.setOnClickListener(view -> {
            onSaveClick(view);
        });
    }

    private void onSaveClick(View view) {
        // Input made only of spaces trims to empty and is rejected.
        if (!TextUtils.isEmpty(viewBinding.etInfo.getEditableText().toString().trim())) {
            SharePreferenceUtils.put("introduce", viewBinding.etInfo.getEditableText().toString().trim());
            // "设置成功" for a first save, "修改成功" when an introduction already existed.
            Toast.makeText(this, TextUtils.isEmpty(introduce) ? "设置成功" : "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }

}
