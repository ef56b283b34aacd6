/*
 * Stand-in for AgentWeb (com.just.agentweb): loads URLs (including "javascript:" URLs) into the
 * WebView on the main thread.
 */
package com.just.agentweb;

public interface IUrlLoader {

    void loadUrl(String url);
}
