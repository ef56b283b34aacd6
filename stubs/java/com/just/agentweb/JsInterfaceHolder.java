/*
 * Stand-in for AgentWeb (com.just.agentweb): adds Java objects to the page's script as named
 * globals (WebView.addJavascriptInterface), checked against the security type.
 */
package com.just.agentweb;

public interface JsInterfaceHolder {

    JsInterfaceHolder addJavaObject(String name, Object o);
}
