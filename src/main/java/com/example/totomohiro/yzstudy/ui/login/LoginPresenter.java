/*
 * Forwards the three login requests to the interactor, with itself as the listener. It then turns
 * each outcome into the LoginView call for it, so the view never talks to the interactor directly.
 */
package com.example.totomohiro.yzstudy.ui.login;

import org.json.JSONException;

/**
 * Passes the login screens' requests to LoginInteractor and each outcome to the same-named
 * LoginView callback.
 */
public class LoginPresenter implements LoginInteractor.OnLoginListener {
    private LoginView loginView;
    private LoginInteractor loginInteractor;

    public LoginPresenter(LoginView loginView, LoginInteractor loginInteractor) {
        this.loginView = loginView;
        this.loginInteractor = loginInteractor;
    }

    public void validateCredentials(String username, String password) {
        loginInteractor.login(username, password, this);
    }

    /**
     * A JSONException from building the request reaches the caller, as it does for codeLogin.
     */
    public void sendCode(String mobile) throws JSONException {
        loginInteractor.sendCode(mobile, this);
    }

    public void codeLogin(String mobile, String mobileCode) throws JSONException {
        loginInteractor.codeLogin(mobile, mobileCode, this);
    }

    /**
     * Every success reported to this listener leads to the home screen, whichever request reported
     * it.
     */
    @Override
    public void onSuccess() {
        loginView.navigateToHome();
    }

    @Override
    public void onUserError() {
        loginView.setUsernameError();
    }

    @Override
    public void onPasswordError() {
        loginView.setPasswordError();
    }

    @Override
    public void onCodeError() {
        // A code failure is passed on as codeError, separate from the user name and password
        // errors.
        loginView.codeError();
    }
}
