package com.example.totomohiro.yzstudy.ui.register;

/**
 * Outcomes of a registration: a field error, the server's or the network's message, or success.
 */
public interface RegisterView {
    void setUsernameError();

    void setPhoneError();

    void setPasswordError();

    void onError(String message);

    void registerSuccess();
}
