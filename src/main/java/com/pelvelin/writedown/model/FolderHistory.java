/*
 * Keeps the move picker's path stack; getHistory re-adds "root" whenever the stack is empty, so
 * callers never receive it empty.
 */
package com.pelvelin.writedown.model;

import java.util.Stack;

/**
 * The folders the move picker went through; its bottom entry is "root", the app's root folder.
 */
public class FolderHistory {
    private final Stack<String> history = new Stack<>();

    public Stack<String> getHistory() {
        if (history.isEmpty()) {
            history.push("root");
        }
        return history;
    }
}
