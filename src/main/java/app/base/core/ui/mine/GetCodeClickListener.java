package app.base.core.ui.mine;

import android.view.View;
import com.calsalix.wxsjdh.ui.mine.LoginActivity;
import util.ToastUtil;

/** Login: starts the 60 s verify-code countdown for a valid phone number. */
public final class GetCodeClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public GetCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A running countdown keeps the button disabled; a code is asked only for an 11-digit number.
        if (activity.getCountdownSeconds() >= 0) {
            return;
        }
        if (activity.getBinding().phoneValue.getText().length() != 11) {
            ToastUtil.showToast(activity, "请输入正确的手机号");
            return;
        }
        activity.getCountdownTimer().start();
    }
}
