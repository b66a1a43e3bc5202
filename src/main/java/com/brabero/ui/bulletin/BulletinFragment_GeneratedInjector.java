/*
 * Declares the hook through which a BulletinFragment receives its injected members.
 */
package com.brabero.ui.bulletin;

public interface BulletinFragment_GeneratedInjector {
  void injectBulletinFragment(BulletinFragment bulletinFragment);
}
