package com.sepehrbehroozi.whatsappopener;

import android.app.Application;

/**
 * The application; keeps itself in shared for PhoneStorage, which is built from it on first use.
 */
public final class App extends Application {
  public static App shared;

  @Override
  public void onCreate() {
    super.onCreate();
    // Stays null until the application has been created.
    shared = this;
  }
}
