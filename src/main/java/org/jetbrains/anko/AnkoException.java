/*
 * Unchecked exception that only hands its message to RuntimeException.
 */
package org.jetbrains.anko;

/**
 * 不支持的参数类型
 */
public class AnkoException extends RuntimeException {
    public AnkoException(String message) {
        super(message);
    }
}
