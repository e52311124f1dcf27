package com.facebook.crypto.keychain;

import com.facebook.crypto.exception.KeyChainException;

/** Source of the keys and IVs used to encrypt and authenticate data. */
public interface KeyChain {

  byte[] getCipherKey() throws KeyChainException;

  byte[] getMacKey() throws KeyChainException;

  byte[] getNewIV() throws KeyChainException;

  void destroyKeys();
}
