package com.landelix.ftp;

import java.net.ProtocolException;

public class FTPException extends ProtocolException
{
	/**
	 * Static, so one value is shared by the class: getReplyCode returns whatever the most recently
	 * constructed instance set.
	 */
	static int mReplyCode;
	public FTPException() { mReplyCode = 0; }
	public FTPException(String mes){ super(mes); mReplyCode = 0; }
	public FTPException(String mes, int replyCode){
		super(mes);
		mReplyCode = replyCode;
	}
	public int getReplyCode(){ return mReplyCode; }
}
