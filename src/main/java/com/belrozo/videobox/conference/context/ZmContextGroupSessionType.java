package com.belrozo.videobox.conference.context;

/**
 * The kinds of context session an in-meeting screen can run; screens pass the ordinal in their intent.
 */
public enum ZmContextGroupSessionType {
    Chat,
    Participants,
    Whiteboard
}
