// Stand-in for AgentWeb (com.just.agentweb.PreAgentWeb), which no registry here serves: a built
// AgentWeb before its first page.
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Applies the WebView settings. */
    public PreAgentWeb ready() {
        if (!ready) {
            agentWeb.applySettings();
            ready = true;
        }
        return this;
    }

    /** Loads url (when not null) and gives the AgentWeb. */
    public AgentWeb go(String url) {
        ready();
        if (url != null) {
            agentWeb.getWebCreator().getWebView().loadUrl(url);
        }
        return agentWeb;
    }
}
