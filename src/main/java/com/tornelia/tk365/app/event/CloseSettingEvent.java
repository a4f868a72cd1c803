/*
 * Empty marker event; its class alone carries the signal to subscribers.
 */
package com.tornelia.tk365.app.event;

public class CloseSettingEvent {

}
