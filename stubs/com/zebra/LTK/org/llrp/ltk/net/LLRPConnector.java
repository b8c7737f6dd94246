// Stand-in for a class of outside code that is not available; nothing here calls its members.
package com.zebra.LTK.org.llrp.ltk.net;

public class LLRPConnector {
}
