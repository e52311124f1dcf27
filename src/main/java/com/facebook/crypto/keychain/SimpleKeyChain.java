/*
 * Supplies a fixed cipher key and MAC key built once from two strings, and a fresh random 12-byte
 * IV on each request, drawn only after the shared static helper's fixes are tried.
 */
package com.facebook.crypto.keychain;

import com.facebook.crypto.exception.KeyChainException;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

/**
 * Key chain holding a cipher key and a MAC key built from two strings. Each key is zero-padded to
 * its fixed length.
 */
public class SimpleKeyChain implements KeyChain {

  private static final SecureRandomFix sSecureRandomFix = new SecureRandomFix();

  private final byte[] cipherKey;
  private final byte[] macKey;
  private final SecureRandom mSecureRandom;

  public SimpleKeyChain(String cipherKey, String macKey) {
    // getBytes uses the platform default charset; put throws BufferOverflowException past 16
    // bytes, and shorter input keeps trailing zeros, so "abc" gives 3 bytes plus 13 zeros.
    ByteBuffer finalCipherKeyBytes = ByteBuffer.allocate(16);
    finalCipherKeyBytes.put(cipherKey.getBytes());
    this.cipherKey = finalCipherKeyBytes.array();

    // Same padding rule as the cipher key, but with a 64-byte limit.
    ByteBuffer finalMacKeyBytes = ByteBuffer.allocate(64);
    finalMacKeyBytes.put(macKey.getBytes());
    this.macKey = finalMacKeyBytes.array();

    mSecureRandom = new SecureRandom();
  }

  @Override
  public byte[] getCipherKey() throws KeyChainException {
    // Returns the internal array itself, so a caller's writes change later results.
    return cipherKey;
  }

  @Override
  public byte[] getMacKey() throws KeyChainException {
    return macKey;
  }

  @Override
  public byte[] getNewIV() throws KeyChainException {
    sSecureRandomFix.tryApplyFixes();
    byte[] iv = new byte[12];
    mSecureRandom.nextBytes(iv);
    return iv;
  }

  @Override
  public void destroyKeys() {}
}
