package com.rm.orchard.permission;

/**
 * 权限检测器（BaseActivity 中的字段类型）
 */
public class PermissionsChecker {
}
