package com.landelix.ftp;

import java.net.ProtocolException;

public class FTPException extends ProtocolException
{
	/**
	 * Held per instance: getReplyCode returns the value this instance was constructed with.
	 */
	int mReplyCode;
	public FTPException() { mReplyCode = 0; }
	public FTPException(String mes){ super(mes); mReplyCode = 0; }
	public FTPException(String mes, int replyCode){
		super(mes);
		mReplyCode = replyCode;
	}
	public int getReplyCode(){ return mReplyCode; }
}
