/*
 * Passes itself to RegisterInteractor.register as the listener and turns each listener callback
 * into the view method of the same meaning, keeping no state beyond the two references.
 */
package com.example.totomohiro.yzstudy.ui.register;

import org.json.JSONException;

/**
 * Passes the register screen's requests to RegisterInteractor and each outcome to RegisterView.
 */
public class RegisterPresenter implements RegisterInteractor.OnRegisterListener {
    private RegisterInteractor registerInteractor;
    private RegisterView registerView;

    public RegisterPresenter(RegisterInteractor registerInteractor, RegisterView registerView) {
        this.registerInteractor = registerInteractor;
        this.registerView = registerView;
    }

    public void validateCredentials(String userName, String mobile, String password, String mobileCode) throws JSONException {
        registerInteractor.register(userName, mobile, password, mobileCode, this);
    }

    public void sendCode(String mobile) throws JSONException {
        // No listener is given here, so the outcome of sending a code never passes through this
        // presenter.
        registerInteractor.sendCode(mobile);
    }

    @Override
    public void onUserError() {
        // Field errors carry no message, so the view decides what to show.
        registerView.setUsernameError();
    }

    @Override
    public void onPasswordError() {
        registerView.setPasswordError();
    }

    @Override
    public void onPhoneError() {
        registerView.setPhoneError();
    }

    @Override
    public void onError(String message) {
        registerView.onError(message);
    }

    @Override
    public void onSuccess() {
        registerView.registerSuccess();
    }
}
