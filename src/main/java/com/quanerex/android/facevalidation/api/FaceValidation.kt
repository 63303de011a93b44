/*
 * Holds private package-level state for the face validation API: a status constant, a char table,
 * three nullable byte arrays, integer counters and offsets, and a long key. Kotlin runs these
 * top-level initializers in textual order when the file class loads, so every field below gets its
 * declared value before the staticInit block runs. That block then calls init2, init1 and init0 in
 * that order and sets some fields again around those calls, which fixes the values each call sees.
 */
package com.quanerex.android.facevalidation.api

/**
 * 426 is the HTTP Upgrade Required status code, kept here as a named private constant.
 */
private const val HTTP_UPGRADE_REQUIRED = 426

/**
 * Declared as var, so code in this file can replace the array after load; it is filled before
 * staticInit because it appears earlier in the file.
 */
private var charTable = charArrayOf(
    '\u4bbe', '\u4b29', '\u4b27', '\u4b2c', '\u4b2f', '\u4b2d', '\u4b26', '\u4b27', '\u4b25',
    '\u4ae4', '\u4ae1', '\u4ae1', '\u4aee', '\u4ae1', '\u4afe', '\u4aff', '\u4ad0', '\u4ad2', '\u4aed',
    '\u4afe', '\u4ae5', '\u4ad2', '\u4ae6', '\u4b25', '\u4aff', '\u4ad0', '\u4afe', '\u4aef', '\u4ae4',
    '\u4ae1', '\u4ae3', '\u4b2f', '\u4b29', '\u4b29', '\u4b3b', '\u4b2e', '\u4b2b', '\u4b2c', '\u4b62',
    '\u4b21', '\u4b3e', '\u4b2b', '\u4b24', '\u4b2e', '\u4bd7', '\u4bfa', '\u4ba7', '\u4ba0', '\u4bb9',
    '\u4ba5', '\u4bad', '\u4bac', '\u4baf', '\u4bf8', '\u4bbe', '\u4bbe', '\u4ba3', '\u4ba3', '\u4b40',
    '\u4aee', '\u4ad0', '\u4aef', '\u4aee', '\u4ace', '\u4baf', '\u4b07', '\u4b08', '\u4b0f', '\u4b0b',
    '\u4b07', '\u4b06', '\u4b0a', '\u4b0f', '\u4b09', '\u4b03', '\u4b02', '\u4bf7', '\u4bbe', '\u4bbf',
    '\u4ba5', '\u4bab', '\u4ba6', '\u4ba2', '\u4ba3', '\u4ba7', '\u4bab', '\u4ba4', '\u4ba4', '\u4ba4',
    '\u4bbf', '\u4ada', '\u4ac9', '\u4add', '\u4ad3', '\u4adb', '\u4ac2', '\u4ad7', '\u4bf6', '\u4bbc',
    '\u4bbf', '\u4b2f', '\u4bfb', '\u4ba1', '\u4ba1', '\u4bbe', '\u4ba0', '\u4ba4', '\u4b80', '\u4b9f',
    '\u4bbc', '\u4ba5', '\u4ba5', '\u4bbb', '\u4bbb', '\u4bbc', '\u4ba5', '\u4ba8', '\u4bf5', '\u4bbc',
    '\u4ba6', '\u4bad', '\u4bab', '\u4ba5', '\u4ba7', '\u4ba5', '\u4ba1', '\u4bf5', '\u4bbe', '\u4bbd',
    '\u4bbf', '\u4ba4', '\u4ba6', '\u4bae', '\u4ba6', '\u4bb9', '\u4bbc', '\u4ba8', '\u4ba7', '\u4ba2',
    '\u4ba0', '\u4bbb', '\u4b2a', '\u4b0f', '\u4b76', '\u4b14', '\u4b0f', '\u4b0f', '\u4b14', '\u4b18',
    '\u4b16', '\u4b15', '\u4b2f', '\u4b2a', '\u4b0d', '\u4b76', '\u4b17', '\u4b16', '\u4b16', '\u4b10',
    '\u4b16', '\u4b1c', '\u4b76', '\u4b0f', '\u4bf6', '\u4bbf', '\u4ba6', '\u4b86', '\u4b9e', '\u4ba3',
    '\u4ba7', '\u4ba6', '\u4b85', '\u4b9e', '\u4bbc', '\u4ba5', '\u4ba5', '\u4bbb', '\u4bbb', '\u4b9e',
    '\u4b80', '\u4bf3', '\u4bb9', '\u4bbc', '\u4ba3', '\u4ba6', '\u4b81', '\u4b87', '\u4baa', '\u4ba4',
    '\u4b81', '\u4b9e', '\u4ba7', '\u4b3c', '\u4ad7', '\u4ad7', '\u4ada', '\u4ac1', '\u4ac4', '\u4b3f',
    '\u4b3a', '\u4ac0', '\u4ac8', '\u4ac2', '\u4b81', '\u4b5b', '\u4bbd', '\u4bbc', '\u4bb8', '\u4b3f',
    '\u4b21', '\u4b00', '\u4b1e', '\u4b3e', '\u4b38', '\u4b36', '\u4b36', '\u4b39', '\u4b1b', '\u4b01',
    '\u4b3e', '\u4b45', '\u4adb', '\u4ade', '\u4ac3', '\u4ac0', '\u4adc', '\u4adb', '\u4ac0', '\u4ac6',
    '\u4adb', '\u4adc', '\u4bd1', '\u4b95', '\u4bbc', '\u4ba0', '\u4bb9', '\u4bb5', '\u4b95', '\u4b9a',
    '\u4bb8', '\u4bb8', '\u4ba0', '\u4b99', '\u4b18', '\u4b1d', '\u4b04', '\u4b57', '\u4b1a', '\u4b05',
    '\u4b03', '\u4b17', '\u4b1a', '\u4b57', '\u4b05', '\u4b12', '\u4b05', '\u4b02', '\u4b57', '\u4b57',
    '\u4ae6', '\u4aed', '\u4afc', '\u4b20', '\u4b20', '\u4ae1', '\u4b92', '\u4b13', '\u4ace', '\u4b36',
    '\u4b1b', '\u4b76', '\u4b16', '\u4b39', '\u4b3f', '\u4b1c', '\u4b16', '\u4b3b', '\u4b38', '\u4b31',
    '\u4ace', '\u4ace', '\u4b13', '\u4bd8', '\u4b9e', '\u4bb9', '\u4bb9', '\u4bbc', '\u4ba3', '\u4ba6',
    '\u4b81', '\u4b87', '\u4baa', '\u4ba4', '\u4b81', '\u4b85', '\u4bac', '\u4baa', '\u4ba5', '\u4ba0',
    '\u4ba5', '\u4bac', '\u4baa', '\u4b85', '\u4bf6', '\u4bbd', '\u4b9f', '\u4b87', '\u4baa', '\u4ba4',
    '\u4b81', '\u4be0', '\u4b9d', '\u4ba8', '\u4b22', '\u4ac5', '\u4acb', '\u4b28', '\u4b3e', '\u4adc',
    '\u4b3f', '\u4bd8', '\u4b80', '\u4bbe', '\u4bbf', '\u4ba6', '\u4b86', '\u4b9e', '\u4ba3', '\u4ba7',
    '\u4ba6', '\u4b85', '\u4b81', '\u4ba1', '\u4bbd', '\u4bbe', '\u4bbe', '\u4bbc', '\u4b9a', '\u4b05',
    '\u4b25', '\u4b21', '\u4b22', '\u4b22', '\u4b20', '\u4bd8', '\u4b9e', '\u4ba3', '\u4b85', '\u4b9e',
    '\u4bb9', '\u4bb9', '\u4b9e', '\u4b9b', '\u4ba1', '\u4ba9', '\u4ba5', '\u4ba2', '\u4ba0', '\u4b80',
    '\u4b9c', '\u4bb9', '\u4bbe', '\u4ba4', '\u4ba5', '\u4ba7', '\u4ba3',
)

/**
 * Stays null unless some call assigns it, so any reader has to handle null.
 */
private var encodedStringTable: ByteArray? = null

/**
 * Starts at zero; nothing shown here changes it during load.
 */
private var firstIntSeed = 0

private var thirdByteTable: ByteArray? = null

private var secondByteTable: ByteArray? = null

private var secondIntSeed = 0

private var firstIntOffset = 0

/**
 * This and cipherOffsetB are assigned again in staticInit, right before init1.
 */
private var cipherOffsetA = 0

private var cipherOffsetB = 1

/**
 * Holds 0 while init2, init1 and init0 run, and is set to 0 again after them.
 */
private var seedIndex = 0

private var challengeResultFlag = 1

/**
 * Stays 0 during all three init calls and gets its final constant only as the last step of
 * staticInit.
 */
private var cipherKey = 0L

// Static setup, run in a fixed order when the file class loads.
private val staticInit = run {
    // Runs first, while the offsets still hold their declared 0 and 1.
    init2()

    // Resetting both offsets here means init1 starts from 0 and 1 whatever init2 left in them.
    cipherOffsetA = 0
    cipherOffsetB = 1
    init1()

    init0()

    // These three assignments come after init0, so they override anything the init calls stored in
    // these fields.
    seedIndex = 0
    challengeResultFlag = 1
    cipherKey = -8903899836009605272L
}
