/*
 * Declares the hook through which a SplashActivity instance receives its injected fields.
 */
package com.brabero.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
