// Stand-in for the crash/analytics SDK's component framework (not served): thrown when components
// depend on each other.
package com.tencent.gaya.framework.exception;

public class IllegalDependentException extends RuntimeException {
    public IllegalDependentException(String message) {
        super(message);
    }
}
