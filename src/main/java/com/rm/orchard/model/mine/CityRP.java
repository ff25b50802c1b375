/*
 * Reuses ProviceRP's areas list as is, the same shape AreaRP has.
 */
package com.rm.orchard.model.mine;

public class CityRP extends ProviceRP {}
