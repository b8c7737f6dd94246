// Stand-in for a class of outside code that is not available; nothing here calls its members.
package com.sysdevsolutions.kclientlibv50;

public class h1 {
}
