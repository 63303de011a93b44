package com.bbpos.bbdevice;

/**
 * Stand-in for the card-reader SDK's CAPK entry (a certification authority public key held by the
 * reader). The app only receives it in listener callbacks; with no reader attached none is ever
 * reported.
 */
public class v {
}
