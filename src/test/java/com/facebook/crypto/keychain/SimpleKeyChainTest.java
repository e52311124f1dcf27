/*
 * Checks through the KeyChain interface that SimpleKeyChain zero-pads its key strings to fixed
 * lengths, rejects an overlong cipher key when constructed, and returns fresh 12-byte IVs.
 */
package com.facebook.crypto.keychain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.BufferOverflowException;
import java.util.Arrays;
import org.junit.Test;

/** Tests the keys and IVs of SimpleKeyChain. */
public class SimpleKeyChainTest {

  private final KeyChain mKeyChain = new SimpleKeyChain("cipher", "mac");

  @Test
  public void cipherKeyIsZeroPaddedTo16Bytes() throws Exception {
    // Arrays.copyOf fills the tail with zeros, so the six bytes of "cipher" are followed by ten
    // zero bytes.
    assertArrayEquals(Arrays.copyOf("cipher".getBytes(), 16), mKeyChain.getCipherKey());
  }

  @Test
  public void macKeyIsZeroPaddedTo64Bytes() throws Exception {
    assertArrayEquals(Arrays.copyOf("mac".getBytes(), 64), mKeyChain.getMacKey());
  }

  @Test(expected = BufferOverflowException.class)
  public void cipherKeyOver16BytesThrows() {
    // The cipher string is 17 bytes (9+1+5+2), one more than 16.
    new SimpleKeyChain("seventeen bytes!!", "mac");
  }

  @Test
  public void newIVIsTwelveNewBytes() throws Exception {
    byte[] iv = mKeyChain.getNewIV();
    assertEquals(12, iv.length);
    // A second call must return different bytes.
    assertFalse(Arrays.equals(iv, mKeyChain.getNewIV()));
  }
}
