/*
 * Callback contract that a view or task uses to report an indexed result, a plain success or a
 * failure.
 */
package com.custom.api;

/**
 * Callbacks from a view or task. GestureImageView reports a left swipe as onSuccess(0) and a
 * right swipe as onSuccess(1).
 */
public interface INotificationListener {

	void onSuccess(int index);

	void onSuccess();

	void onFailure();
}
