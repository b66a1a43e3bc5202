/*
 * Declares the method ApplicationC implements to inject a MainApplication instance.
 */
package com.brabero;

public interface MainApplication_GeneratedInjector {
    void injectMainApplication(MainApplication mainApplication);
}
