/*
 * Debug helpers that read the current thread's stack to find which method is running and write a
 * one-line trace of it through Logger.d. Both trace overloads and getCurrentMethodName pick the
 * frame at index 3 of Thread.getStackTrace. The reported method therefore depends on the helper
 * being called directly from the code being traced. Calling it through another wrapper adds a
 * frame and shifts the name reported. Trace lines are prefixed with the thread id from
 * getCurrentThreadNumber.
 */
package com.ea.client.common.application.util;

import com.ea.client.android.logging.Logger;

public class DebugUtility {

    public static String getCurrentMethodName() {
        String returnValue;
        StackTraceElement[] stackTraceElementArray;
        StackTraceElement currentStackTraceElement;
        Thread currentThread;
        
        currentThread = Thread.currentThread();
        stackTraceElementArray = currentThread.getStackTrace();
        // Fewer than four frames means the wanted frame is absent, so an empty string is returned
        // instead of indexing past the end.
        if ((stackTraceElementArray != null) && (stackTraceElementArray.length > 3)) {
            currentStackTraceElement = stackTraceElementArray[3];
            returnValue = currentStackTraceElement.getMethodName();
        } else {
            returnValue = new String();
        }
        return(returnValue);
    }

    public static long getCurrentThreadNumber() {
        Thread currentThread;
        long returnValue;
        
        // The result stays -1 only if no current thread is found; otherwise it is that thread's
        // id.
        returnValue = -1;
        currentThread = Thread.currentThread();
        if (currentThread != null) {
            returnValue = currentThread.getId();
        }
        return(returnValue);
    }

    public static void trace(String logTag) {
        StackTraceElement[] stackTraceElementArray;
        StackTraceElement currentStackTraceElement;
        String fullyQualifiedClassName;
        String message;
        String className;
        int dotPosition;
        Thread currentThread;
        
        currentThread = Thread.currentThread();
        stackTraceElementArray = currentThread.getStackTrace();
        if ((stackTraceElementArray != null) && (stackTraceElementArray.length > 3)) {
            currentStackTraceElement = stackTraceElementArray[3];
            fullyQualifiedClassName = currentStackTraceElement.getClassName();
            // The class part is cut to the simple name after the last dot. For example, com.ea.Foo
            // with method bar gives Foo.bar, and a name with no dot, Foo, also gives Foo.bar. A
            // name ending in a dot, such as pkg., gives pkg.bar because the dot is already there.
            dotPosition = fullyQualifiedClassName.lastIndexOf('.');
            if (dotPosition < 0) {
                className = fullyQualifiedClassName + "." + currentStackTraceElement.getMethodName();
            } else if (dotPosition == (fullyQualifiedClassName.length() - 1)) {
                className = fullyQualifiedClassName + currentStackTraceElement.getMethodName();  
            } else {
                className = fullyQualifiedClassName.substring(dotPosition + 1, fullyQualifiedClassName.length()) + "." + currentStackTraceElement.getMethodName();
            }
            // The message takes the form [threadId]Class.method() : with nothing after the colon,
            // for example [12]Foo.bar() : .
            message = "[" + getCurrentThreadNumber() + "]" + className + "() : " + "";
            Logger.d(logTag, message);
        } else {
            Logger.d(logTag, "WARNING : trace() : Stack trace unable to get stack trace elements");
        }    
    }      

    public static void trace(String logTag, Object content) {
        StackTraceElement[] stackTraceElementArray;
        StackTraceElement currentStackTraceElement;
        String fullyQualifiedClassName;
        String message;
        String className;
        int dotPosition;
        Thread currentThread;
        
        // Content is turned into text by string concatenation, so null content is logged as the
        // word null. It is only used when the stack is deep enough; otherwise just the warning is
        // logged.
        message = "" + content;
        currentThread = Thread.currentThread();
        stackTraceElementArray = currentThread.getStackTrace();
        if ((stackTraceElementArray != null) && (stackTraceElementArray.length > 3)) {
            currentStackTraceElement = stackTraceElementArray[3];
            fullyQualifiedClassName = currentStackTraceElement.getClassName();
            dotPosition = fullyQualifiedClassName.lastIndexOf('.');
            if (dotPosition < 0) {
                className = fullyQualifiedClassName + "." + currentStackTraceElement.getMethodName();
            } else if (dotPosition == (fullyQualifiedClassName.length() - 1)) {
                className = fullyQualifiedClassName + currentStackTraceElement.getMethodName();  
            } else {
                className = fullyQualifiedClassName.substring(dotPosition + 1, fullyQualifiedClassName.length()) + "." + currentStackTraceElement.getMethodName();
            }
            message = "[" + getCurrentThreadNumber() + "]" + className + "() : " + message;
            Logger.d(logTag, message);
        } else {
            Logger.d(logTag, "WARNING : trace() : Stack trace unable to get stack trace elements");
        }    
    }    
}
