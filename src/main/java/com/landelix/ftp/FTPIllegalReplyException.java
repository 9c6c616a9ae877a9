/*
 * Protocol exception type for illegal replies, adding only a serial version.
 */
package com.landelix.ftp;

import java.net.ProtocolException;

public class FTPIllegalReplyException extends ProtocolException
{
    private static final long serialVersionUID = 1L;
}
