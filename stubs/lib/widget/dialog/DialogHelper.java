/*
 * Every Builder setter and configDialog write into one DialogParams, which show hands to a new
 * BaseCircleDialog shown under the tag DialogHelper. configDialog runs its callback at once, so
 * any setter called after it overwrites what the callback set.
 */
package lib.widget.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.BaseCircleDialog;

/**
 * Stand-in for the dialog library's builder: collects a title, message or loading text and up to
 * two buttons, then shows them as a BaseCircleDialog.
 */
public class DialogHelper {

    public interface OnButtonClickListener {
        /** Returns whether the dialog may close; it closes after every button here. */
        boolean onClick(View v);
    }

    public interface ConfigDialog {
        void onConfig(DialogParams params);
    }

    public static class DialogParams {
        public String title;
        public String message;
        public String text;
        public float dimAmount = 0.5f;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public int style;
        public String negative;
        public String positive;
        public OnButtonClickListener negativeListener;
        public OnButtonClickListener positiveListener;
    }

    public static class Builder {
        private final DialogParams params = new DialogParams();

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            params.message = message;
            return this;
        }

        public Builder setText(String text) {
            params.text = text;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            params.dimAmount = dimAmount;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            params.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setStyle(int style) {
            params.style = style;
            return this;
        }

        public Builder setNegative(String text, OnButtonClickListener listener) {
            params.negative = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, OnButtonClickListener listener) {
            params.positive = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(params);
            return this;
        }

        public BaseCircleDialog show(FragmentManager fm) {
            BaseCircleDialog dialog = new BaseCircleDialog(params);
            dialog.show(fm, "DialogHelper");
            return dialog;
        }
    }
}
