package com.facebook.crypto.exception;

/** Thrown when a key chain cannot give a key or an IV. */
public class KeyChainException extends Exception {}
