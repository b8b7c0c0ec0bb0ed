#!/bin/bash
# Lays src/main/java less the files named in excluded-sources.txt (one path a line, relative to
# src/main/java; blank lines and lines starting with # are skipped) into $1, the compilers' source root.
set -e
out="$1"
rm -rf "$out"
mkdir -p "$out"
cp -r src/main/java/. "$out"
grep -v -e '^#' -e '^[[:space:]]*$' excluded-sources.txt | while read -r f; do rm -f "$out/$f"; done
