/*
 * Changes the signed-in user's phone number in two steps. The code button confirms in a dialog and
 * sends the new number with request 38. The next button then sends the current number, the new
 * number and the 4-character code with request 39. Replies come back to onSuccess keyed by the
 * same numbers. A 39 reply rewrites the stored session and closes the screen.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.view.View;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.base.DebouncedClickListener;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.ActivityModifyTelBinding;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.dialog.PublicDialog;

import java.util.HashMap;

public class ModifyTelActivity extends BaseActivity<ActivityModifyTelBinding> implements ResponseListener {
    @Override
    protected BaseHttpPresenter createPresenter() {
        // The activity passes itself as the ResponseListener, so replies for requests made here
        // land in onSuccess, onError and onComplete below.
        return new JsonHttpPresenter(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.tvCode.setOnClickListener(clickListener);
        contentBinding.tvNext.setOnClickListener(clickListener);
    }

    DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            switch (view.getId()){
                case R.id.tv_code:
                    // Only the trimmed length is checked, so " 12345678901 " passes as 11
                    // characters. A shorter entry shakes the field, and the break leaves the
                    // switch with no dialog and no request.
                    String tel = contentBinding.editTel.getText().toString().trim();
                    if(tel.length() != 11){
                        contentBinding.editTel.shake();
                        break;
                    }
                    PublicDialog dialog = PublicDialog.create(activity);
                    dialog.setMessage("\u786e\u5b9a\u8981\u4fee\u6539\u624b\u673a\u53f7\u5417\uff1f");
                    dialog.setRedSureButton("\u4fee\u6539\u624b\u673a\u53f7", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoadingMessage("\u6b63\u5728\u53d1\u9001\u9a8c\u8bc1\u7801...");
                            HashMap<String,Object> params = new HashMap<>();
                            params.put("session_id", UserSession.getSessionId());
                            // u_phone here is the new number just typed. The inner listener
                            // captures tel, so it holds the value read when the code button was
                            // pressed.
                            params.put("u_phone",tel);
                            presenter.requestMap(38,params);
                        }
                    });
                    dialog.show();
                    break;
                case R.id.tv_next:
                    String tel2 = contentBinding.editTel.getText().toString().trim();
                    if(tel2.length() != 11){
                        contentBinding.editTel.shake();
                        break;
                    }
                    // The code must be exactly 4 trimmed characters. The phone is checked first,
                    // so when both fields are wrong only the phone field shakes.
                    String code = contentBinding.editCode.getText().toString().trim();
                    if(code.length() != 4){
                        contentBinding.editCode.shake();
                        break;
                    }
                    showLoadingMessage("\u6b63\u5728\u4fee\u6539...");
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("session_id",UserSession.getSessionId());
                    // u_phone is the number held in the session, while new_phone carries the typed
                    // one.
                    map.put("u_phone",UserSession.getPhone());
                    map.put("new_phone",tel2);
                    map.put("smsCode",code);
                    map.put("req_u_id",UserSession.getUserId());
                    presenter.requestMap(39,map);
                    break;
            }
        }
    };

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("\u4fee\u6539\u624b\u673a\u53f7");
        contentBinding.tvTel.setText(AppUtils.maskPhoneNumber(UserSession.getPhone()));
    }

    @Override
    public <T> void onSuccess(int apiCode, T data) {
        switch (apiCode){
            case 38:
                showToast("\u5df2\u53d1\u9001");
                // The countdown on the code button starts only after a successful 38 reply, not
                // when the dialog is confirmed.
                AppUtils.startCountdown(contentBinding.tvCode);
                break;
            case 39:
                // The reply is the model UserSession type, not the static app.UserSession helper.
                // Its user id and session id replace those in the stored user, and the phone is
                // taken from the input field. saveUser then persists the result before the screen
                // closes.
                com.brameza.yiyebusiness.model.UserSession loginResult = (com.brameza.yiyebusiness.model.UserSession)data;
                showToast("\u5df2\u4fee\u6539");
                com.brameza.yiyebusiness.model.UserSession session = UserSession.getUser();
                session.setUser_id(loginResult.getUser_id());
                session.setSession_id(loginResult.getSession_id());
                session.setPhone(contentBinding.editTel.getText().toString().trim());
                UserSession.saveUser(session);
                closeActivity();
                break;
        }
    }

    @Override
    public void onError(int apiCode, Throwable throwable) {
        showLoadResult(false);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }
}
