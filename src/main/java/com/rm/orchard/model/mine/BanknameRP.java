/*
 * Declares no members; every field and getter comes from BankTypeRP.
 */
package com.rm.orchard.model.mine;

import com.rm.orchard.model.home.BankTypeRP;

public class BanknameRP extends BankTypeRP {}
