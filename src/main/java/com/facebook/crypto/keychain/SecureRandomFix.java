package com.facebook.crypto.keychain;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.SecureRandom;

/** Seeds the platform SecureRandom, whose state all instances share, from /dev/urandom. */
public class SecureRandomFix {

  private boolean mFixApplied;

  public synchronized void tryApplyFixes() {
    if (mFixApplied) {
      return;
    }
    byte[] seed = new byte[32];
    try (DataInputStream urandom = new DataInputStream(new FileInputStream("/dev/urandom"))) {
      urandom.readFully(seed);
      new SecureRandom().setSeed(seed);
      mFixApplied = true;
    } catch (IOException e) {
      // Leaves the platform generator as it is.
    }
  }
}
