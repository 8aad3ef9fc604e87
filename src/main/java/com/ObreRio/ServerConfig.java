/*
 * Compile-time constants holding the server base address and the application key.
 */
package com.ObreRio;

/**
 * 服务器地址和密钥配置
 */
public class ServerConfig {
    public static final String SERVER_URL = "http://api.service.example:6934";
    public static final String SERVER_KEY = "YOUR_APP_KEY";
}
