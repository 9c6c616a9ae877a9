package com.landelix.dranetec.model;

/**
 * Body type of DraneTecService's calls to the location SDK's server, which nothing makes.
 */
public class AcceptInviteModel {
}
