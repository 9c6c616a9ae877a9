/*
 * Echo server: main accepts connections on port 2000 forever and hands each to a new SimpleServer
 * thread, whose run reads one line and writes it back. A class-wide flag makes alternate
 * connections wait 20 seconds before replying.
 */
package com.landelix.cekkoneksi;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;

public class SimpleServer extends Thread {
    protected static boolean shallWeStall = false;
    private Socket m_connection;

    public SimpleServer(Socket connection) {
        m_connection = connection;
    }

    public static void main(String[] args) throws Exception {
        ServerSocket server = new ServerSocket(2000);
        while (true) {
            Socket connection = server.accept();
            (new SimpleServer(connection)).start();
        }
    }

    @Override
    public void run() {
        try {
            DataInputStream din = new DataInputStream(m_connection.getInputStream());
            PrintStream pout = new PrintStream ( m_connection.getOutputStream () );

            // Returns null at end of stream, and println then writes the text null.
            String data = din.readLine ();
            // Every second connection is delayed before echoing back
            boolean stall;
            // Read and flipped under the class lock, so that of two back-to-back connections
            // exactly one stalls, even when their threads run at the same time.
            synchronized (SimpleServer.class) {
                stall = shallWeStall;
                shallWeStall = !shallWeStall;
            }
            if(stall) {
                try {
                    Thread.sleep(20000);
                } catch (InterruptedException e) {
                }
            }
            pout.println(data);
            m_connection.close();
        } catch (IOException e) {
            System.err.println("I/O error");
        } finally {
            try {
                m_connection.close();
            } catch (IOException e) {
            }
        }
    }
}
