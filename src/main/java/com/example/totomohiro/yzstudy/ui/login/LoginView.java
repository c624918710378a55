/*
 * Four view callbacks: navigate home, or flag username, password or code errors.
 */
package com.example.totomohiro.yzstudy.ui.login;

public interface LoginView {
    void navigateToHome();

    void setUsernameError();

    void setPasswordError();

    void codeError();
}
