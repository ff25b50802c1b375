/*
 * Reuses ProviceRP's areas list unchanged under its own type.
 */
package com.rm.orchard.model.mine;

public class AreaRP extends ProviceRP {}
