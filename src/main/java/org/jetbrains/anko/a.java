package org.jetbrains.anko;

/**
 * 不支持的参数类型
 */
public class a extends RuntimeException {
    public a(String message) {
        super(message);
    }
}
